/*
 * Bundles many zero-argument callbacks into one function-reference class. Each instance holds a
 * bound receiver and a dispatchId, and invoke casts the receiver to the type its branch expects
 * before running that branch. Most branches either start a loader through
 * TaskBuilders.launchDefault or rewrite a SearchModel's uiState in a compare-and-set retry loop.
 * Others clear or query an AndroidComposeView, set up content capture, forward to an
 * OnBackPressedDispatcher or act on a FocusOwnerImpl. The largest branch applies pending focus
 * work from a FocusTransactionScope in three ordered passes, and each pass fills a set that the
 * next one reads.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.compose.focus

import kotlin.jvm.internal.FunctionReferenceImpl

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusPropertiesModifierNode
import androidx.compose.ui.node.DelegatingNode
import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.activity.OnBackPressedDispatcher
import contentcapture.ContentCaptureSessionWrapper
import contentcapture.ViewContentCaptureApi29
import contentcapture.ViewContentCaptureApi30
import errors.FocusErrors

import focus.FocusState

import focus.FocusTransactionScope
import focus.FocusTraversal
import app.insights.ui.PanelState
import app.insights.ui.PanelStateLoader
import model.FocusOptions
import model.FocusStyle
import androidx.compose.ui.Modifier.Node

import node.NodeChainUtils
import progress.ProgressController
import progress.ProgressLoader
import app.session.CheckUnsure
import app.session.LoadWithFallback
import app.session.ReloadDefault
import app.session.ReloadForced
import app.session.SearchModel
import app.session.SearchState
import tasks.TaskBuilders
import vector.NodeStack

/**
 * dispatchId picks the branch that invoke runs, and the receiver given to FunctionReferenceImpl is
 * cast to that branch's type, so an id paired with the wrong receiver fails with
 * ClassCastException. Any id outside 0 to 18 falls to the ProgressController branch.
 */
class FocusActionFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val dispatchId: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * Returns the wrapper or null for id 0 and the view's provideValue result for id 2; every
     * other id returns Unit.
     */
    override fun invoke(): Any? {
        when (dispatchId) {
            // Content-capture importance is set only from API 30 up, and the session is wrapped
            // only from API 29 up. Below 29, or when the view has no session, null is returned.
            0 -> { val view = receiver as View; val sdkInt = Build.VERSION.SDK_INT; if (sdkInt >= 30) ViewContentCaptureApi30.setImportantForContentCapture(view, 1); var wrapper: ContentCaptureSessionWrapper? = null; if (sdkInt >= 29) { val session: ContentCaptureSession? = ViewContentCaptureApi29.getContentCaptureSession(view); if (session != null) wrapper = ContentCaptureSessionWrapper(session, view) }; return wrapper }
            // clearFocus runs only when the view itself or one of its descendants holds focus, so
            // an unfocused view is left untouched.
            1 -> { val fv = receiver as AndroidComposeView; if (fv.isFocused || fv.hasFocus()) fv.clearFocus(); return Unit }
            2 -> return (receiver as AndroidComposeView).provideValue()
            // Starts PanelStateLoader with the value X_2.g returns for this PanelState, and
            // returns at once without waiting for the task.
            3 -> { val ps = receiver as PanelState; TaskBuilders.launchDefault(androidx.lifecycle.X_2.g(ps), null, null, PanelStateLoader(ps, null), 3); return Unit }
            // Lock-free update of uiState: read the value, build a copy with copyWithDefaults, and
            // store it only if compareAndSet still sees the object that was read. After a
            // concurrent write the loop rereads and rebuilds, so the other write is not
            // overwritten. Ids 5, 11 and 14 follow the same pattern.
            4 -> { val s = (receiver as SearchModel).uiState; while (true) { val v1 = s.value; if (s.compareAndSet(v1, SearchState.copyWithDefaults(v1 as SearchState, false, false, 0, null, null, null, null, null, null, false, false, false, 0, null, null, null, null, null, null, null, null, false, false, 0.0f, 16775167))) break }; return Unit }
            // Same retry as id 4, but the new values include an empty string and an empty list.
            5 -> { val s = (receiver as SearchModel).uiState; while (true) { val v1 = s.value; if (s.compareAndSet(v1, SearchState.copyWithDefaults(v1 as SearchState, false, false, 0, null, null, null, null, null, null, false, false, false, 0, null, null, null, null, null, null, "", emptyList(), false, false, 0.0f, 13107199))) break }; return Unit }
            // Like id 3, but starts LoadWithFallback for the SearchModel.
            6 -> { val mp = receiver as SearchModel; TaskBuilders.launchDefault(androidx.lifecycle.X_2.g(mp), null, null, LoadWithFallback(mp, null), 3); return Unit }
            // Steps the search back one level under the same compare-and-set retry as the other
            // uiState branches.
            7 -> {
                val stateFlow = (receiver as SearchModel).uiState
                var current: Any?
                var next: SearchState
                // current keeps the exact object that was read so compareAndSet can detect a
                // concurrent write. On failure, next is rebuilt from the fresh value.
                do {
                    current = stateFlow.value
                    next = current as SearchState
                    // Only ordinals 0, 1 and 2 are handled, and a larger ordinal throws
                    // NoWhenBranchMatchedException. Ordinal 0 still goes through compareAndSet,
                    // with the unchanged object.
                    val ordinal = next.level.ordinal
                    // step one level back; the first level stays as it is
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) throw NoWhenBranchMatchedException()
                            // The label is the primary choice's label, or empty when there is
                            // none. The prompt is built from that label, so a primary label Calm
                            // gives "What kind of calm?". Without a primary choice the existing
                            // prompt is kept.
                            val choice = next.options.primary
                            val label = choice?.label ?: ""
                            val prompt = choice?.let { "What kind of " + it.label.lowercase() + "?" } ?: next.prompt
                            // Puts the state back on FocusStyle.SECONDARY with that label and
                            // prompt.
                            next = SearchState.copyWithDefaults(next, false, false, 0, null, FocusStyle.SECONDARY, null, null, null, null, false, false, false, 0, null, null, null, null, label, prompt, null, null, false, false, 0.0f, 16382127)
                        } else {
                            // From ordinal 1 the state returns to FocusStyle.PRIMARY, with fresh
                            // FocusOptions, an empty label and the starting prompt.
                            next = SearchState.copyWithDefaults(next, false, false, 0, null, FocusStyle.PRIMARY, null, null, FocusOptions(null, null, 7), null, false, false, false, 0, null, null, null, null, "", "Tap a core feeling to begin", null, null, false, false, 0.0f, 16381967)
                        }
                    }
                } while (!stateFlow.compareAndSet(current, next))
                return Unit
            }
            8 -> { (receiver as SearchModel).reset(); return Unit }
            9 -> { val mp = receiver as SearchModel; TaskBuilders.launchDefault(androidx.lifecycle.X_2.g(mp), null, null, CheckUnsure(mp, null), 3); return Unit }
            // kind is read once before the loop, from the detail present at that moment, and
            // defaults to box when detail is null. A retry after a concurrent write therefore
            // reuses that kind rather than rereading detail. The copy also passes true for one
            // flag.
            10 -> { val s = (receiver as SearchModel).uiState; val detail = (s.value as SearchState).detail; val kind = if (detail != null) detail.exercise else "box"; while (true) { val cur = s.value; if (s.compareAndSet(cur, SearchState.copyWithDefaults(cur as SearchState, false, false, 0, null, null, null, null, null, null, false, false, true, 0, null, null, null, kind, null, null, null, null, false, false, 0.0f, 16708607))) break }; return Unit }
            // Same compare-and-set retry as id 4, with a different final argument.
            11 -> { val s = (receiver as SearchModel).uiState; while (true) { val v1 = s.value; if (s.compareAndSet(v1, SearchState.copyWithDefaults(v1 as SearchState, false, false, 0, null, null, null, null, null, null, false, false, false, 0, null, null, null, null, null, null, null, null, false, false, 0.0f, 16743423))) break }; return Unit }
            // ReloadDefault here and ReloadForced below start the same way as the other loaders;
            // only the task type differs.
            12 -> { val mp = receiver as SearchModel; TaskBuilders.launchDefault(androidx.lifecycle.X_2.g(mp), null, null, ReloadDefault(mp, null), 3); return Unit }
            13 -> { val mp = receiver as SearchModel; TaskBuilders.launchDefault(androidx.lifecycle.X_2.g(mp), null, null, ReloadForced(mp, null), 3); return Unit }
            14 -> { val s = (receiver as SearchModel).uiState; while (true) { val cur = s.value; if (s.compareAndSet(cur, SearchState.copyWithDefaults(cur as SearchState, false, false, 0, null, null, null, null, null, null, false, false, false, 0, null, null, null, null, null, null, null, null, false, false, 0.0f, 16776703))) break }; return Unit }
            // Ids 15 and 16 behave identically: both hand the back press to the dispatcher.
            15 -> { (receiver as OnBackPressedDispatcher).handle(); return Unit }
            16 -> { (receiver as OnBackPressedDispatcher).handle(); return Unit }
            // The order of the three passes matters. The properties pass fills targetNodes, the
            // event pass reads targetNodes and fills changedTargets, and the target pass reads
            // both. Each source set is cleared right after its pass, then onApply runs and the
            // sets are checked for new entries.
            17 -> {
                val ctx = receiver as FocusTransactionScope
                val propertiesNodes = ctx.propertiesNodes
                val propertiesElements = propertiesNodes.elements
                val propertiesMetadata = propertiesNodes.metadata
                // Groups 0 through metadata.size - 2 are scanned. With three metadata longs,
                // groups 0 and 1 are read; with a single long, propertiesLast is -1 and the loop
                // is skipped.
                val propertiesLast = propertiesMetadata.size - 2
                val targetNodes = ctx.targetNodes
                // each metadata long holds 8 slot bytes; a byte below 0x80 marks an occupied slot
                if (propertiesLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = propertiesMetadata[group]
                        // For each byte, the masked result keeps the high bit only when the byte's
                        // high bit is set and its lowest bit is clear. The group is skipped only
                        // when that holds for all eight bytes, so a skipped group has no occupied
                        // slot; any other group is checked slot by slot.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // slotCount is 8 for every group before the last and 7 for the last.
                            // With propertiesLast 2, group 0 gives (0 - 2).inv() = 1, ushr 31 = 0,
                            // so 8; group 2 gives (0).inv() = -1, ushr 31 = 1, so 7.
                            val slotCount = 8 - ((group - propertiesLast).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // The lowest byte of slots describes the current slot, and the
                                // shift by 8 at the end of each slot brings the next byte down.
                                if ((slots and 0xffL) < 128L) {
                                    // The element index is group * 8 + slot, so group 1, slot 3
                                    // reads element 11.
                                    val mn = propertiesElements[(group shl 3) + slot] as FocusPropertiesModifierNode as Node
                                    var current: Node? = mn.node
                                    // A detached properties node is skipped; it still leaves the
                                    // set when the set is cleared after the pass.
                                    if (current!!.isAttached) {
                                        // collect the focus targets of this node and its delegates
                                        var ns: NodeStack? = null
                                        // A FocusTargetNode is collected. A DelegatingNode whose
                                        // kindSet has bit 0x400 is expanded along its delegate
                                        // chain. With exactly one such delegate the loop continues
                                        // on it directly. With two or more, the first matching
                                        // delegate and every later one go onto ns, so a stack is
                                        // allocated only in that case. The walk ends when
                                        // NodeChainUtils.pop returns null.
                                        while (current != null) {
                                            if (current is FocusTargetNode) {
                                                targetNodes.add(current)
                                            } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                                var delegate: Node? = current.delegate
                                                var cnt = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                        if (++cnt == 1) {
                                                            current = delegate
                                                        } else {
                                                            if (ns == null) ns = NodeStack(arrayOfNulls<Node>(16))
                                                            if (current != null) {
                                                                ns.add(current)
                                                                current = null
                                                            }
                                                            ns.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                // cnt == 1 means current already points at the
                                                // single matching delegate, so that delegate is
                                                // examined next without touching the stack.
                                                if (cnt == 1) continue
                                            }
                                            current = NodeChainUtils.pop(ns)
                                        }
                                        val startNode = mn.node
                                        if (!startNode.isAttached) throw IllegalStateException("visitChildren called on an unattached node")
                                        val histStack = NodeStack(arrayOfNulls<Node>(16))
                                        val firstChild = startNode.child
                                        // The stack is seeded with the node's child in its chain,
                                        // or, when child is null, with whatever
                                        // NodeChainUtils.addChildren pushes for startNode.
                                        if (firstChild == null) NodeChainUtils.addChildren(histStack, startNode) else histStack.add(firstChild)
                                        while (histStack.isNotEmpty()) {
                                            var hn: Node? = histStack.removeAt(histStack.size - 1) as Node
                                            // When aggregateChildKindSet lacks bit 0x400, hn's
                                            // chain is not walked, and the search moves on to what
                                            // addChildren pushes for hn.
                                            if ((hn.aggregateChildKindSet and 0x400) == 0) {
                                                NodeChainUtils.addChildren(histStack, hn)
                                                continue
                                            }
                                            // Moves down hn's child chain to the first node whose
                                            // kindSet has bit 0x400 and expands it as in the first
                                            // walk, then breaks. Nodes further down that chain are
                                            // not visited from this point.
                                            while (hn != null) {
                                                if ((hn.kindSet and 0x400) != 0) {
                                                    var childStack: NodeStack? = null
                                                    while (hn != null) {
                                                        if (hn is FocusTargetNode) {
                                                            targetNodes.add(hn)
                                                        } else if ((hn.kindSet and 0x400) != 0 && hn is DelegatingNode) {
                                                            var delegate: Node? = hn.delegate
                                                            var cnt = 0
                                                            while (delegate != null) {
                                                                if ((delegate.kindSet and 0x400) != 0) {
                                                                    if (++cnt == 1) {
                                                                        hn = delegate
                                                                    } else {
                                                                        if (childStack == null) childStack = NodeStack(arrayOfNulls<Node>(16))
                                                                        if (hn != null) {
                                                                            childStack.add(hn)
                                                                            hn = null
                                                                        }
                                                                        childStack.add(delegate)
                                                                    }
                                                                }
                                                                delegate = delegate.child
                                                            }
                                                            if (cnt == 1) continue
                                                        }
                                                        hn = NodeChainUtils.pop(childStack)
                                                    }
                                                    break
                                                }
                                                hn = hn.child
                                            }
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            // A slotCount of 7 marks the last group, so the scan ends there. The
                            // group == propertiesLast check below ends it when the last group was
                            // skipped as empty.
                            if (slotCount != 8) break
                        }
                        if (group == propertiesLast) break
                        group++
                    }
                }
                // Cleared before the event pass, so a properties node added from here on is still
                // present at the check after onApply.
                propertiesNodes.clear()
                val eventNodes = ctx.eventNodes
                val eventElements = eventNodes.elements
                val eventMetadata = eventNodes.metadata
                val eventLast = eventMetadata.size - 2
                val changedTargets = ctx.changedTargets
                // The event pass uses the same group scan over eventNodes.
                if (eventLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = eventMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((group - eventLast).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    val eventNode = eventElements[(group shl 3) + slot] as FocusEventModifierNode
                                    val cn = eventNode as Node
                                    var current: Node? = cn.node
                                    val attached = current!!.isAttached
                                    val inactive = FocusState.Inactive
                                    // A detached event node is told Inactive directly, without any
                                    // search for targets.
                                    if (!attached) {
                                        eventNode.onFocusStateChanged(inactive)
                                    } else {
                                        // multipleTargets becomes true at the second target found.
                                        // When a found target is already in targetNodes, that
                                        // target goes into changedTargets instead and
                                        // requiresUpdate turns false, so this node gets no
                                        // onFocusStateChanged call from this pass.
                                        var multipleTargets = false
                                        var requiresUpdate = true
                                        var lastTarget: FocusTargetNode? = null
                                        var fs: NodeStack? = null
                                        // Same two walks as in the properties pass, except that
                                        // each target found updates these flags instead of being
                                        // collected.
                                        while (current != null) {
                                            if (current is FocusTargetNode) {
                                                val target: FocusTargetNode = current
                                                if (lastTarget != null) multipleTargets = true
                                                if (targetNodes.contains(target)) {
                                                    changedTargets.add(target)
                                                    requiresUpdate = false
                                                }
                                                lastTarget = target
                                            } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                                var delegate: Node? = current.delegate
                                                var cnt = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                        if (++cnt == 1) {
                                                            current = delegate
                                                        } else {
                                                            if (fs == null) fs = NodeStack(arrayOfNulls<Node>(16))
                                                            if (current != null) {
                                                                fs.add(current)
                                                                current = null
                                                            }
                                                            fs.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                if (cnt == 1) continue
                                            }
                                            current = NodeChainUtils.pop(fs)
                                        }
                                        val startNode = cn.node
                                        if (!startNode.isAttached) throw IllegalStateException("visitChildren called on an unattached node")
                                        val histStack = NodeStack(arrayOfNulls<Node>(16))
                                        val firstChild = startNode.child
                                        if (firstChild == null) NodeChainUtils.addChildren(histStack, startNode) else histStack.add(firstChild)
                                        while (histStack.isNotEmpty()) {
                                            var hn: Node? = histStack.removeAt(histStack.size - 1) as Node
                                            if ((hn.aggregateChildKindSet and 0x400) == 0) {
                                                NodeChainUtils.addChildren(histStack, hn)
                                            } else {
                                                while (hn != null) {
                                                    if ((hn.kindSet and 0x400) != 0) {
                                                        var fs2: NodeStack? = null
                                                        while (hn != null) {
                                                            if (hn is FocusTargetNode) {
                                                                val target: FocusTargetNode = hn
                                                                if (lastTarget != null) multipleTargets = true
                                                                if (targetNodes.contains(target)) {
                                                                    changedTargets.add(target)
                                                                    requiresUpdate = false
                                                                }
                                                                lastTarget = target
                                                            } else if ((hn.kindSet and 0x400) != 0 && hn is DelegatingNode) {
                                                                var delegate: Node? = hn.delegate
                                                                var cnt = 0
                                                                while (delegate != null) {
                                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                                        if (++cnt == 1) {
                                                                            hn = delegate
                                                                        } else {
                                                                            if (fs2 == null) fs2 = NodeStack(arrayOfNulls<Node>(16))
                                                                            if (hn != null) {
                                                                                fs2.add(hn)
                                                                                hn = null
                                                                            }
                                                                            fs2.add(delegate)
                                                                        }
                                                                    }
                                                                    delegate = delegate.child
                                                                }
                                                                if (cnt == 1) continue
                                                            }
                                                            hn = NodeChainUtils.pop(fs2)
                                                        }
                                                        break
                                                    }
                                                    hn = hn.child
                                                }
                                            }
                                        }
                                        // With two or more targets the state comes from
                                        // FocusTraversal.combinedState(eventNode). With one target
                                        // it is that target's currentFocusState(), and with none
                                        // it is Inactive.
                                        if (requiresUpdate) eventNode.onFocusStateChanged(if (multipleTargets) FocusTraversal.combinedState(eventNode) else if (lastTarget != null) lastTarget.currentFocusState() else inactive)
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) break
                        }
                        if (group == eventLast) break
                        group++
                    }
                }
                // Cleared before the target pass.
                eventNodes.clear()
                val targetElements = targetNodes.elements
                val targetMetadata = targetNodes.metadata
                val targetLast = targetMetadata.size - 2
                // The target pass runs over the targets the properties pass collected.
                if (targetLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = targetMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((group - targetLast).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    val n = targetElements[(group shl 3) + slot] as FocusTargetNode
                                    if (n.isAttached) {
                                        // previous is read before updateFocusState so that a
                                        // change can be detected. Events are dispatched when the
                                        // state changed or when the event pass put the target in
                                        // changedTargets. A target that stays Inactive and is not
                                        // in changedTargets dispatches nothing.
                                        val previous = n.currentFocusState()
                                        n.updateFocusState()
                                        if (previous != n.currentFocusState() || changedTargets.contains(n)) FocusTraversal.dispatchFocusEvents(n)
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) break
                        }
                        if (group == targetLast) break
                        group++
                    }
                }
                // targetNodes is cleared after the target pass, so anything added to it during
                // that pass is dropped.
                targetNodes.clear()
                changedTargets.clear()
                ctx.onApply.invoke()
                // After onApply, FocusErrors.fail is called for the first set that is non-empty
                // again. propertiesNodes can hold entries added during the event or target pass or
                // by onApply, eventNodes those from the target pass or onApply, and targetNodes
                // only those from onApply.
                if (!propertiesNodes.isEmpty()) { FocusErrors.fail("Unprocessed FocusProperties nodes"); throw NullPointerException() }
                if (!eventNodes.isEmpty()) { FocusErrors.fail("Unprocessed FocusEvent nodes"); throw NullPointerException() }
                if (!targetNodes.isEmpty()) { FocusErrors.fail("Unprocessed FocusTarget nodes"); throw NullPointerException() }
                return Unit
            }
            // holder.c is invoked only when holder.f's current focus state is Inactive; otherwise
            // nothing happens.
            18 -> { val holder = receiver as FocusOwnerImpl; if (holder.f.currentFocusState() == FocusState.Inactive) holder.c.invoke(); return Unit }
            else -> { val controller = receiver as ProgressController; TaskBuilders.launchDefault(androidx.lifecycle.X_2.g(controller), null, null, ProgressLoader(controller, null), 3); return Unit }
        }
    }
}
