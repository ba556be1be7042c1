package I0

import B0.G_2
import B0.g0_2
import app.util.K
import z0.S_2

/**
 * A node of the semantics tree, built from the layout node [c] and the semantics
 * configuration [d] of the modifier node [a]. When [b] is set, the configurations
 * of descendants are merged into this node.
 */
class q_2(
    val a: c0.p_2,
    val b: Boolean,
    val c: G_2,
    val d: k
) {
    /**
     * Whether the node is a virtual node that has no layout node of its own.
     */
    var e: Boolean = false

    /**
     * Set only on virtual children, so j() can return the creating node without searching the
     * layout tree.
     */
    var f: q_2? = null

    val g: Int = c.e

    /**
     * Creates a virtual child node whose configuration is filled by [configure].
     */
    fun a(propertyValue: h_2?, configure: D3.c_2): q_2 {
        val config = I0.k()
        // Virtual configurations start with e and f off, so l() is false and g() and n() don't
        // stop at them; configure may still set them.
        config.e = false
        config.f = false
        configure.invoke(config)

        // A virtual child's id is offset from its parent's id by whether propertyValue is given,
        // e.g. parent 5 gives 1000000005 with a value and 2000000005 without.
        val layoutNode = G_2(
            this.g + if (propertyValue != null) 1000000000 else 2000000000,
            true
        )
        val child = q_2(o_2(configure), false, layoutNode, config)
        // Virtual nodes have no layout of their own, so c() and o() handle them specially.
        child.e = true
        child.f = this
        return child
    }

    /**
     * Adds the nearest semantics nodes below [layoutNode] to [list].
     */
    fun b(
        layoutNode: G_2,
        list: ArrayList<q_2>,
        includeDeactivated: Boolean
    ) {
        val children = layoutNode.u()
        val size = children.f
        // The do-while runs its body before testing, so an empty child list must be skipped here.
        if (size > 0) {
            val content = children.d
            var i = 0
            do {
                val node = content[i] as G_2
                // Nodes failing D() are always skipped; deactivated ones only when
                // includeDeactivated is false.
                if (node.D() && (includeDeactivated || !node.G)) {
                    // A matching node is added and its subtree is not searched, so only the
                    // nearest matches under layoutNode end up in list.
                    if (node.y.f(8)) {
                        list.add(K.j(node, this.b))
                    } else {
                        this.b(node, list, includeDeactivated)
                    }
                }
            } while (++i < size)
        }
    }

    /**
     * The coordinator used to measure the bounds of this node.
     */
    fun c(): g0_2? {
        // A virtual node uses the coordinator of its parent.
        if (this.e) {
            val mergingParent = this.j()
            return mergingParent?.c()
        }
        val node = K.N(this.c)
        return B0.f_2.t(node ?: this.a, 8)
    }

    /**
     * Collects all merging descendants.
     */
    fun d(list: MutableList<q_2>) {
        val children = this.o(false, false)
        val size = children.size
        for (i in 0 until size) {
            val child = children[i]
            // A merging child is kept whole; a non-merging one is searched further unless its d.f
            // is set.
            if (child.l()) {
                list.add(child)
            } else if (!child.d.f) {
                child.d(list)
            }
        }
    }

    fun e(): i0.d_2 {
        // Falls back to i0.d_2.e when there is no coordinator or R0().p is false.
        return c()?.let { if (it.R0().p) it else null }
            ?.let { S_2.g(it).R(it, true) } ?: i0.d_2.e
    }

    fun f(): i0.d_2 {
        val outerNode = c()?.takeIf { it.R0().p } ?: return i0.d_2.e
        return S_2.e(outerNode)
    }

    /**
     * The child semantics nodes.
     */
    fun g(
        includeMerged: Boolean = !this.b,
        includeFakeNodes: Boolean = false,
        includeDeactivated: Boolean = false
    ): List<q_2> {
        // Without includeMerged, a node whose d.f is set reports no children.
        if (!includeMerged && this.d.f) {
            return emptyList()
        } else if (this.l()) {
            val unmergedChildren = ArrayList<q_2>()
            this.d(unmergedChildren)
            return unmergedChildren
        } else {
            return this.o(includeFakeNodes, includeDeactivated)
        }
    }

    /**
     * The configuration of this node, with the configurations of its descendants
     * merged in when this node merges them.
     */
    fun i(): k {
        return if (this.l()) {
            // Merges go into a copy, so this.d keeps only this node's own properties.
            val config = I0.k()
            config.e = this.d.e
            config.f = this.d.f
            config.d.putAll(this.d.d)
            this.n(config)
            config
        } else {
            this.d
        }
    }

    /**
     * The parent semantics node, or `null` for the root.
     */
    fun j(): q_2? {
        val parent = this.f
        if (parent != null) {
            return parent
        }
        var searchParent: G_2? = null
        // In a merged tree, the nearest ancestor matching p_2.d is preferred; otherwise the
        // nearest ancestor passing y.f(8) is used.
        if (this.b) {
            val predicate = p_2.d
            var ancestor = this.c.s()
            while (ancestor != null) {
                if (predicate.invoke(ancestor) as Boolean) {
                    searchParent = ancestor
                    break
                }
                ancestor = ancestor.s()
            }
        }
        if (searchParent == null) {
            var parentNode = this.c.s()
            while (parentNode != null && !parentNode.y.f(8)) {
                parentNode = parentNode.s()
            }
            searchParent = parentNode
        }
        return searchParent?.let { K.j(it, this.b) }
    }

    fun k(): k {
        return this.d
    }

    /**
     * `true` if this node merges the semantics of its descendants.
     */
    fun l(): Boolean {
        return this.b && this.d.e
    }

    /**
     * `true` for a real node without children whose ancestors don't merge it.
     */
    fun m(): Boolean {
        if (this.e) {
            return false
        }
        // Virtual children count here, so a node that only gains virtual children is not treated
        // as childless.
        val children = this.g(false, true, false)
        if (children.isEmpty()) {
            var parentSemanticsSubtreeRoot: G_2? = this.c.s()
            while (parentSemanticsSubtreeRoot != null) {
                val semanticsConfiguration = parentSemanticsSubtreeRoot.o()
                if (semanticsConfiguration != null && semanticsConfiguration.e) {
                    break
                }
                parentSemanticsSubtreeRoot = parentSemanticsSubtreeRoot.s()
            }
            // Only true when no ancestor has o() with e set.
            return parentSemanticsSubtreeRoot == null
        }
        return false
    }

    /**
     * Merges the properties of the non-merging descendants into [config].
     */
    fun n(config: k) {
        // A set d.f keeps the descendants' properties out of config.
        if (this.d.f) {
            return
        }
        val children = this.o(false, false)
        val size = children.size
        for (i in 0 until size) {
            val child = children[i]
            // Merging children are skipped along with their subtrees; they merge their own
            // descendants.
            if (!child.l()) {
                for ((key, value) in child.d.d) {
                    key as w_2<Any?>
                    val map = config.d
                    val v = map.get(key)
                    // The key's merge function combines the existing and new values; a null result
                    // leaves the existing entry unchanged.
                    val merged = key.b.invoke(v, value)
                    if (merged != null) {
                        map.put(key, merged)
                    }
                }
                // A child's own properties are merged before its descendants'.
                child.n(config)
            }
        }
    }

    /**
     * The unmerged child semantics nodes, optionally with virtual nodes added.
     */
    fun o(
        includeFakeNodes: Boolean,
        includeDeactivated: Boolean
    ): List<q_2> {
        if (this.e) {
            return emptyList()
        } else {
            val unmergedChildren = ArrayList<q_2>()
            this.b(this.c, unmergedChildren, includeDeactivated)
            if (includeFakeNodes) {
                val config = this.d
                val map = config.d
                val dialogNode = map[t_2.s] as h_2?
                if (dialogNode != null && config.e && !unmergedChildren.isEmpty()) {
                    unmergedChildren.add(this.a(dialogNode, A.t_2(13, dialogNode)))
                }
                if (map.containsKey(t_2.a) && !unmergedChildren.isEmpty() && config.e) {
                    var labelSequence: String? = null
                    val text = map.get(t_2.a)
                    val seq = text as List<*>?
                    if (seq != null) labelSequence = r3.l_2.N0(seq) as String?
                    if (labelSequence != null) {
                        // Inserted at index 0 so this virtual child comes before all other
                        // children.
                        unmergedChildren.add(0, this.a(null, n_2(labelSequence, 0)))
                    }
                }
            }
            return unmergedChildren
        }
    }
}
