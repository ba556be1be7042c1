package app.lambda

import android.content.Context
import android.os.Build
import android.view.KeyEvent
import android.view.accessibility.AccessibilityManager
import androidx.work.impl.WorkDatabase
import app.channels.ChannelHolder
import app.collection.ObjectSet
import app.compat.AccessibilityCompat
import app.compose.focus.AccessibleView
import app.compose.focus.FocusEntry
import app.compose.focus.FocusHolder
import app.compose.focus.FocusableView
import app.config.ConfigHolder
import app.coords.Point
import app.coords.RectFactory
import app.coroutines.CoroutineBuilders
import app.density.DensityHelper
import app.density.PackedSize
import app.errors.IllegalStateTypeException
import app.events.ListenerHolder
import app.events.ListenerValue
import app.focus.FocusTargetNode
import app.functions.Action
import app.geometry.Offset
import app.geometry.SemanticsEntity
import app.input.ModeHolder
import app.input.ModeWrapper
import app.input.StateValue
import app.interaction.AccessibilityApi33
import app.interaction.AccessibilityListener
import app.interaction.AnimatedHolder
import app.json.JsonHolder
import app.layout.PlacementScope
import app.layout.ResultKt
import app.logging.Logger
import app.modifier.Node
import app.network.ConstraintHolder
import app.network.NetworkCallbackHolder
import app.network.NetworkTags
import app.node.ChainOwner
import app.node.CoordinatorHolder
import app.node.CoordinatorScope
import app.node.DelegatingNode
import app.node.InnerNodeAccess
import app.node.LayerHolder
import app.node.LayoutHolder
import app.node.OwnerAccess
import app.node.PlaceableHolder
import app.node.ReceiverNode
import app.node.ScopeHolder
import app.scope.CoroutineScopeHolder
import app.selection.SelectionState
import app.semantics.SemanticsAction
import app.semantics.SemanticsConfig
import app.sheet.KeyUpdate
import app.sheet.RegistryEntry
import app.sheet.RegistryKey
import app.sheet.SheetBlock
import app.sheet.SheetHolder
import app.sheet.SheetValue
import app.state.CollectionHolder
import app.state.MutableStateHolder
import app.statecore.StateUtils
import app.tasks.TaskRunnable
import app.text.ImeHolder
import app.text.SelectionMode
import app.textlayout.TextLayoutResult
import app.textlayout.TextRange
import app.trackers.TrackerEntry
import app.trackers.TrackerHolder
import app.util.ResultHolder
import app.vector.NodeStack
import app.work.WorkTask
import java.util.UUID
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import startup.MathUtils
import startup.StartupInitializer
import startup.WorkManagerHost

/**
 * Runs one of several bodies chosen by switchId. captured and argument are cast to the types each
 * case expects, so a mismatched pair throws ClassCastException. Any switchId not listed falls into
 * the Context branch.
 */
class DispatchLambda(
    @JvmField val captured: Any?,
    @JvmField val switchId: Int,
    @JvmField val argument: Any?,
) : Lambda<Any?>(0), Action {
    override fun invoke(): Any? {
       return when (switchId) {
        0 -> {
            val layoutNode = captured as SemanticsEntity?
            if (layoutNode == null) {
                val coordinator = argument as LayoutHolder
                // With no captured entity, a rect from the origin to the coordinator size is
                // returned only while its tail is attached, and null otherwise.
                if (coordinator.getTail().isAttached) {
                    RectFactory.of(0L, MathUtils.toSize(coordinator.size))
                } else {
                    null
                }
            } else {
                layoutNode
            }
        }
        1 -> {
            val nodeCoordinator = (captured as ChainOwner).nodes
            if (nodeCoordinator.tail.aggregateChildKindSet and 8 != 0) {
                var aggregateChild: Node? = nodeCoordinator.head
                while (aggregateChild != null) {
                    if (aggregateChild.kindSet and 8 != 0) {
                        var node: Node? = aggregateChild
                        var stack: NodeStack? = null
                        while (node != null) {
                            if (node is ReceiverNode) {
                                val receiver = node
                                val configRef = argument as Ref.ObjectRef<SemanticsConfig>
                                // Clearing replaces the shared config with a fresh one, so
                                // anything applied to the earlier instance is dropped. The merge
                                // flag and applyTo that follow then act on the new instance.
                                if (receiver.shouldClearDescendants()) {
                                    val config = SemanticsConfig()
                                    configRef.element = config
                                    config.isClearing = true
                                }
                                if (receiver.shouldMergeDescendants()) {
                                    configRef.element.isMerging = true
                                }
                                receiver.applyTo(configRef.element)
                            } else if (node.kindSet and 8 != 0 && node is DelegatingNode) {
                                var delegate: Node? = node.delegate
                                var count = 0
                                while (delegate != null) {
                                    if (delegate.kindSet and 8 != 0) {
                                        // The first matching delegate becomes the next node
                                        // without using the stack. Each later match pushes that
                                        // pending node once, sets it to null, and then pushes the
                                        // delegate.
                                        if (++count == 1) {
                                            node = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeStack(arrayOfNulls<Node>(16))
                                            }
                                            if (node != null) {
                                                stack.add(node)
                                                node = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.next
                                }
                                // With exactly one match, node already points at that delegate, so
                                // the loop continues without popping.
                                if (count == 1) continue
                            }
                            node = InnerNodeAccess.pop(stack)
                        }
                    }
                    aggregateChild = aggregateChild.child
                }
            }
            Unit
        }
        2 -> {
            val placeable = captured as PlaceableHolder
            // When the outer coordinator has no wrapping coordinator, the owner's placement scope
            // is used instead.
            val coordinator = placeable.getOuterCoordinator().wrappedBy
            val placementScope: PlacementScope = coordinator?.placementScope
                ?: (OwnerAccess.requireOwner(placeable.layoutNode) as FocusableView).getPlacementScope()
            val layer = argument as LayerHolder
            val graphicsLayer = layer.layerBlock
            if (graphicsLayer == null) {
                val target = placeable.getOuterCoordinator()
                val position = layer.position
                val zIndex = layer.zIndex
                PlacementScope.prepareForPlacement(placementScope, target)
                // The layer position is shifted by the target's placementOffset before placing.
                // The only difference from the other branch is the graphics layer passed.
                target.placeAt(DensityHelper.plus(position, target.placementOffset), zIndex, null)
            } else {
                val target = placeable.getOuterCoordinator()
                val position = layer.position
                val zIndex = layer.zIndex
                PlacementScope.prepareForPlacement(placementScope, target)
                target.placeAt(DensityHelper.plus(position, target.placementOffset), zIndex, graphicsLayer)
            }
            Unit
        }
        3 -> {
            val callback = (captured as ScopeHolder).source.callback()
            if (callback != null) {
                callback.invoke(CoordinatorScope(argument as CoordinatorHolder))
            }
            Unit
        }
        4 -> FocusableView.handleKeyEvent(captured as FocusableView, argument as KeyEvent)
        5 -> {
            val accessibilityEntry = captured as FocusEntry
            val horizontalRange = accessibilityEntry.horizontalRange
            val verticalRange = accessibilityEntry.verticalRange
            val oldX = accessibilityEntry.oldX
            val oldY = accessibilityEntry.oldY
            val offset = if (horizontalRange != null && oldX != null) {
                ((horizontalRange.valueProvider as Action).invoke() as Number).toFloat() - oldX
            } else {
                0.0f
            }
            val offset2 = if (verticalRange != null && oldY != null) {
                ((verticalRange.valueProvider as Action).invoke() as Number).toFloat() - oldY
            } else {
                0.0f
            }
            // Work happens only when a range value moved since the last call. On the first call
            // oldX and oldY are null, the offsets are 0, and nothing is announced.
            if (offset != 0.0f || offset2 != 0.0f) {
                val virtualDescendantId = accessibilityEntry.nodeId
                val accessibleView = argument as AccessibleView
                val virtualDescendantId2 = accessibleView.toVirtualViewId(virtualDescendantId)
                val accessibilityViewCommand = accessibleView.getSemanticsNodes().get(accessibleView.focusedVirtualId) as FocusHolder?
                if (accessibilityViewCommand != null) {
                    // An IllegalStateException from refreshing the focused bounds is ignored, so
                    // the invalidate and scroll notification still run.
                    try {
                        val accessibilityNodeInfoCompat = accessibleView.focusedNodeInfo
                        if (accessibilityNodeInfoCompat != null) {
                            val rect = accessibleView.boundsInScreen(accessibilityViewCommand)
                            accessibilityNodeInfoCompat.info.setBoundsInScreen(rect)
                        }
                    } catch (ignore: IllegalStateException) {
                    }
                }
                accessibleView.view.invalidate()
                val accessibilityViewCommand2 = accessibleView.getSemanticsNodes().get(virtualDescendantId2) as FocusHolder?
                if (accessibilityViewCommand2 != null) {
                    val semanticsNode = accessibilityViewCommand2.node
                    if (semanticsNode != null) {
                        val layoutNode = semanticsNode.layoutNode
                        if (layoutNode != null) {
                            if (horizontalRange != null) {
                                accessibleView.pendingHorizontalRanges.set(virtualDescendantId2, horizontalRange)
                            }
                            if (verticalRange != null) {
                                accessibleView.pendingVerticalRanges.set(virtualDescendantId2, verticalRange)
                            }
                            accessibleView.onNodeScrolled(layoutNode)
                        }
                    }
                }
            }
            // The current range values are stored on every call and become the baseline for the
            // next offset.
            if (horizontalRange != null) {
                accessibilityEntry.oldX = (horizontalRange.valueProvider as Action).invoke() as Float?
            }
            if (verticalRange != null) {
                accessibilityEntry.oldY = (verticalRange.valueProvider as Action).invoke() as Float?
            }
            Unit
        }
        6 -> {
            val textRange = captured as StateValue
            val state = argument as MutableStateHolder
            val selection = (state.getValue() as StateValue).selection
            // The state is written only when the selection or the composition differs, so an
            // identical value causes no write.
            if (TextRange.rangeEquals(textRange.selection, selection)) {
                val composition = (state.getValue() as StateValue).composition
                if (textRange.composition != composition) {
                    state.setValue(textRange)
                }
            } else {
                state.setValue(textRange)
            }
            Unit
        }
        7 -> {
            val inputConnection = captured as ImeHolder
            val imeAction = (argument as ModeHolder).imeAction
            inputConnection.onImeAction.invoke(ModeWrapper(imeAction))
            // The IME action is always reported as consumed.
            true
        }
        8 -> {
            val size = ((argument as MutableStateHolder).getValue() as PackedSize).packed
            val selectableInfo = captured as SelectionState
            val dragPosition = selectableInfo.currentDragPosition()
            // packed pair of NaN coordinates (unspecified offset)
            var position = 9205357640488583168L
            if (dragPosition != null) {
                var textLayoutResult: TextLayoutResult? = null
                val holder = selectableInfo.textState
                if (holder != null) {
                    textLayoutResult = holder.delegate.text
                }
                if (textLayoutResult != null && textLayoutResult.text.length != 0) {
                    val selectionMode = selectableInfo.draggingHandle.getValue() as SelectionMode?
                    if (selectionMode != null) {
                        val edge = when (selectionMode) {
                            // The selection packs its start into the high 32 bits and its end into
                            // the low 32 bits. Cursor and SelectionStart both read the start.
                            SelectionMode.Cursor, SelectionMode.SelectionStart -> selectableInfo.currentValue().selection shr 32
                            SelectionMode.SelectionEnd -> selectableInfo.currentValue().selection and 0xffffffffL
                            else -> throw IllegalStateTypeException()
                        }
                        val range = edge.toInt()
                        val selectableInfo2 = selectableInfo.textState
                        if (selectableInfo2 != null) {
                            val layoutProxy = selectableInfo2.layoutResult()
                            if (layoutProxy != null) {
                                val selectableInfo3 = selectableInfo.textState
                                if (selectableInfo3 != null) {
                                    val text = selectableInfo3.delegate.text
                                    if (text != null) {
                                        // The transformed offset is clamped to [0, text length],
                                        // so lineForOffset gets a valid index.
                                        val offset = MathUtils.coerceIn(selectableInfo.offsetMapping.toTransformed(range), 0, text.text.length)
                                        val horizontal = Offset.xOf(layoutProxy.toLocal(dragPosition.packedValue))
                                        val layout = layoutProxy.layout
                                        val line = layout.lineForOffset(offset)
                                        val left = layout.lineLeft(line)
                                        val right = layout.lineRight(line)
                                        val width = MathUtils.coerceIn(horizontal, Math.min(left, right), Math.max(left, right))
                                        // The handle position stays unspecified when the drag
                                        // point lies more than half the packed width (the high 32
                                        // bits of size) beyond the line's edges. Worked example:
                                        // width 100 and a clamp distance of 60 exceed 50, so the
                                        // offset stays unspecified. A zero size skips this check.
                                        if (PackedSize.sizeEquals(size, 0L) || !(Math.abs(horizontal - width) > (size shr 32).toInt() / 2)) {
                                            val lines = layout.lines
                                            val top = lines.lineTop(line)
                                            // The y coordinate is the line's vertical centre. For
                                            // example, top 10 and bottom 30 give (30 - 10) / 2 +
                                            // 10 = 20.
                                            position = Point.of(width, (lines.lineBottom(line) - top) / 2 + top)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Offset(position)
        }
        9 -> {
            val sheet = captured as SheetHolder
            // The coroutine is launched only if confirmValueChange accepts PartiallyExpanded. The
            // case returns true either way.
            if (sheet.sheetState.confirmValueChange.invoke(SheetValue.PartiallyExpanded) as Boolean) {
                CoroutineBuilders.launch(argument as CoroutineScopeHolder, null, null, SheetBlock(sheet, null), 3)
            }
            true
        }
        10 -> {
            val entry = argument as RegistryEntry
            val property = entry.key
            val key = captured as RegistryKey
            // When the key equals the entry's key, nothing is updated or invalidated.
            if (key != property) {
                StateUtils.applyUpdate(entry.target, KeyUpdate(key, 1))
                val scope = entry.scope
                if (scope != null) {
                    val owner = scope.owner
                    if (owner != null) {
                        // The scope is invalidated only when it has an owner.
                        owner.invalidate(scope, null)
                    }
                }
            }
            Unit
        }
        11 -> {
            val listener = captured as AccessibilityListener
            val manager = argument as AccessibilityManager
            // Every listener registered on the manager is removed. The touch and services
            // listeners are removed only when present.
            manager.removeAccessibilityStateChangeListener(listener)
            val touchExplorationStateChangeListener = listener.touchListener
            if (touchExplorationStateChangeListener != null) {
                manager.removeTouchExplorationStateChangeListener(touchExplorationStateChangeListener)
            }
            // The services listener can only be removed on API 33 and above.
            if (Build.VERSION.SDK_INT >= 33) {
                val servicesListener = listener.servicesListener
                if (servicesListener != null) {
                    AccessibilityApi33.removeServicesListener(manager, AccessibilityCompat.toServicesListener(servicesListener))
                }
            }
            Unit
        }
        12 -> {
            val holder = captured as AnimatedHolder
            val animateFloatAsState = holder.dragScope
            val floatState = holder.anchors()
            val target = argument
            val value = floatState.positionOf(target)
            // A NaN position means the target has no anchor. In that case offset and velocity stay
            // untouched, but the current value is still set.
            if (!value.isNaN()) {
                val owner = animateFloatAsState.owner
                owner.offset.setFloat(value)
                owner.velocity.setFloat(0.0f)
                holder.setDragTarget(null)
            }
            holder.setCurrentValue(target)
            Unit
        }
        13 -> {
            with(captured as ObjectSet<*>) {
                val values = elements
                val metadata = metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots: Long = metadata[group]
                        // a group holds eight control bytes; skip groups without any full slot
                        if (slots.inv() shl 7 and slots and -9187201950435737472L != -9187201950435737472L) {
                            // Groups before lastIndex scan all eight slots, while the group at
                            // lastIndex scans seven. Worked example: group 2 with lastIndex 2
                            // gives (0).inv() = -1, -1 ushr 31 = 1, so 8 - 1 = 7 slots. A group
                            // below lastIndex gives a non-negative inv(), so the shift yields 0
                            // and all 8 slots are scanned.
                            val numberOfSlots = 8 - ((group - lastIndex).inv() ushr 31)
                            var slot = 0
                            while (slot < numberOfSlots) {
                                // A control byte below 128 has its high bit clear, which marks a
                                // full slot. Shifting right by 8 after each slot brings the next
                                // byte down into the low position.
                                if (slots and 0xffL < 128L) {
                                    val key = values[(group shl 3) + slot]
                                    (argument as CollectionHolder).recordRead(key)
                                }
                                slots = slots shr 8
                                slot++
                            }
                            if (numberOfSlots != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                Unit
            }
        }
        14 -> {
            (captured as ListenerHolder).listener.invoke(
                argument as ListenerValue
            )
            Unit
        }
        15 -> {
            (captured as Ref.ObjectRef<Any?>).element = (argument as FocusTargetNode).focusProperties()
            Unit
        }
        16 -> {
            Logger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister callback")
            (captured as ConstraintHolder).connectivityManager.unregisterNetworkCallback((argument as NetworkCallbackHolder))
            Unit
        }
        17 -> {
            val trackers = (captured as TrackerHolder).tracker
            val entry = argument as TrackerEntry
            synchronized(trackers.lock) {
                // Tracking stops only when this entry was actually present and its removal left no
                // listeners. The check runs under the lock so it cannot race with an add.
                if (trackers.listeners.remove(entry) && trackers.listeners.isEmpty()) {
                    trackers.stopTracking()
                }
            }
            Unit
        }
        18 -> {
            val host = captured as WorkManagerHost
            // Scheduling runs after the transaction call returns, so the schedulers see the state
            // written inside it.
            host.workDatabase.runInTransaction(TaskRunnable(host, 9, (argument as UUID)))
            StartupInitializer.schedule(host.configuration, host.workDatabase, host.schedulers)
            Unit
        }
        19 -> {
            val creator = captured as String
            val host = (argument as WorkManagerHost)
            val database = host.workDatabase
            // As in the case above, the transaction comes first and scheduling second.
            database.runInTransaction(WorkTask(database, creator, host, 7))
            StartupInitializer.schedule(host.configuration, host.workDatabase, host.schedulers)
            Unit
        }
        20 -> (captured as SemanticsAction).invoke(
            (argument as WorkDatabase)
        )
        21 -> {
            (captured as ChannelHolder).offer(argument)
            Unit
        }
        22 -> {
            val result = ResultKt.key
            (captured as Ref.ObjectRef<Any?>).element = InnerNodeAccess.currentValueOf(
                argument as JsonHolder, result
            )
            Unit
        }
        else -> ResultHolder.build(
            captured as Context,
            (argument as ConfigHolder).configuration
        )
    }
    }
}
