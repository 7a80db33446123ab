/*
 * Wraps a LayoutNode and its SemanticsConfiguration as a semantics tree node, and builds child
 * lists by walking the layout tree down to the nearest nodes that carry semantics. A node that
 * merges its descendants exposes its merging descendants as children and a configuration combined
 * from its non-merging subtree. When asked, it also adds synthetic fake children holding only the
 * node's role or first content description. Fake nodes have no coordinator or children of their
 * own, and they resolve geometry and merging parent through the parent set by createFakeChild.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.getOrNull

public class SemanticsNode(
    public val modifierNode: Modifier.Node,
    public val mergingDescendants: Boolean,
    public val layoutNode: LayoutNode,
    public val configuration: SemanticsConfiguration
) {
    public val id: Int

    init {
        // The id is taken from the layout node at construction. Fake children get a layout node
        // whose semanticsId is offset from their parent's id.
        id = layoutNode.semanticsId
    }

    var isFake = false
    /**
     * In the shown code only createFakeChild sets parent, and once it is set mergingParent returns
     * it without searching ancestors.
     */
    var parent: SemanticsNode? = null

    /**
     * Returns Rect.Zero when there is no coordinator or it is detached. positionInRoot below makes
     * the same check.
     */
    public val boundsInRoot: Rect
        get() {
            val coordinator = ownerLayoutNode
            val attachedCoordinator =
                if (coordinator != null && coordinator.isAttached) {
                    coordinator
                } else {
                    null
                }
            return if (attachedCoordinator != null) {
                ViewBindingAdapter.boundsInRoot(attachedCoordinator)
            } else {
                Rect.Zero
            }
        }

    public val positionInRoot: Rect
        get() {
            val coordinator = ownerLayoutNode
            val attachedCoordinator =
                if (coordinator != null && coordinator.isAttached) {
                    coordinator
                } else {
                    null
                }
            return if (attachedCoordinator != null) {
                val root = ViewBindingAdapter.coordinatorOf(attachedCoordinator)
                root.positionInRoot(attachedCoordinator, true)
            } else {
                Rect.Zero
            }
        }

    public val ownerLayoutNode: NodeCoordinator?
        get() {
            // A fake node borrows its merging parent's coordinator, so its bounds match the node
            // it was made from. It gets null when there is no merging parent.
            if (isFake) {
                val mergingParent = mergingParent
                if (mergingParent != null) {
                    return mergingParent.ownerLayoutNode
                }
                return null
            }
            val outerCoordinator = SemanticsUtils.getOuterCoordinator(layoutNode)
            // When getOuterCoordinator returns null, the search starts from the modifier node
            // instead.
            return nearestWrapper((if (outerCoordinator != null) outerCoordinator else modifierNode), 8)
        }

    public val children: List<SemanticsNode>
        get() = getChildrenOf(
            includeMergedSemantics = false,
            includeCleared = true
        )

    fun isMergingNode(): Boolean = mergingDescendants && configuration.isMergingSemanticsOfDescendants

    /**
     * includeCleared becomes the fake-children flag of getChildrenWithFakes, and
     * shouldMergeConfigToParent becomes its flag for keeping deactivated layout nodes. With the
     * defaults, a merging node passes false as includeMergedSemantics, so if its configuration
     * clears semantics the result is empty.
     */
    public fun getChildrenOf(includeMergedSemantics: Boolean = !mergingDescendants, includeCleared: Boolean = false, shouldMergeConfigToParent: Boolean = false): List<SemanticsNode> {
        if (includeMergedSemantics || !configuration.isClearingSemantics) {
            // A merging node returns the merging nodes found below it, not its direct children.
            if (isMergingNode()) {
                val mergedNodes = mutableListOf<SemanticsNode>()
                collectMergedNodes(mergedNodes)
                return mergedNodes
            }
            return getChildrenWithFakes(includeCleared, shouldMergeConfigToParent)
        }
        return emptyList()
    }

    fun getChildrenWithFakes(includeMergedSemantics: Boolean, clearedDescendant: Boolean): List<SemanticsNode> {
        // Fake nodes never have children, so the tree stops at them.
        if (isFake) {
            return emptyList()
        }
        val list = mutableListOf<SemanticsNode>()
        collectSemanticsNodes(layoutNode, list, clearedDescendant)
        if (includeMergedSemantics) {
            val roleKey = SemanticsProperties.Role
            val role =
                this.configuration.getOrNull(
                    roleKey
                )
            // The role fake is appended last, and only if there is at least one real child to
            // merge.
            if (role != null && this.configuration.isMergingSemanticsOfDescendants && list.isNotEmpty()) {
                list.add(createFakeChild(role, RoleLambda(role)))
            }
            val contentDescriptionKey = SemanticsProperties.ContentDescription
            val props = configuration.props
            if (props.containsKey(contentDescriptionKey) && list.isNotEmpty() && this.configuration.isMergingSemanticsOfDescendants) {
                // Only the first content description is used. This fake is inserted at index 0, so
                // with two real children the list becomes [description fake, child1, child2, role
                // fake].
                val contentDescription = this.configuration.getOrNull(contentDescriptionKey)?.firstOrNull()
                if (contentDescription != null) {
                    list.add(0, createFakeChild(role = null, properties = ContentDescriptionLambda(contentDescription)))
                }
            }
        }
        return list
    }

    public val config: SemanticsConfiguration
        get() {
            if (!isMergingNode()) {
                return configuration
            }
            // The merge runs on a copy, so the node's own configuration, which later merges read
            // from, stays unchanged.
            val copy = configuration.copy()
            mergeConfigInto(copy)
            return copy
        }

    /**
     * A clearing node adds nothing from its subtree. Each non-merging direct child adds its own
     * properties and then recurses, so a child's entries are merged before its descendants'.
     * Merging children are skipped along with their whole subtree.
     */
    fun mergeConfigInto(mergedConfig: SemanticsConfiguration) {
        if (!configuration.isClearingSemantics) {
            val children = getChildrenWithFakes(
                includeMergedSemantics = false,
                clearedDescendant = false
            )
            val size = children.size
            for (i in 0 until size) {
                val node = children[i]
                if (!node.isMergingNode()) {
                    for (entry in node.configuration.props) {
                        val semanticsPropertyKey = entry.key
                        val semanticsPropertyValue = entry.value
                        val props = mergedConfig.props
                        val existingValue =
                            props.get(semanticsPropertyKey)
                        @Suppress("UNCHECKED_CAST")
                        val mergedValue =
                            (semanticsPropertyKey as SemanticsPropertyKey<Any?>).mergePolicy(existingValue, semanticsPropertyValue)
                        // When the key's mergePolicy returns null, any value already in the merged
                        // configuration stays.
                        if (mergedValue != null) {
                            props[semanticsPropertyKey] = mergedValue
                        }
                    }
                    node.mergeConfigInto(mergedConfig)
                }
            }
        }
    }

    fun collectMergedNodes(list: MutableList<SemanticsNode>) {
        // Collects depth-first. A merging child is added whole and not searched further, a
        // clearing child is skipped with its subtree, and any other child is descended into.
        val children = getChildrenWithFakes(false, false)
        val size = children.size
        for (i in 0 until size) {
            val node = children[i]
            if (node.isMergingNode()) {
                list.add(node)
            } else if (!node.configuration.isClearingSemantics) {
                node.collectMergedNodes(list)
            }
        }
    }

    public class ConfigurationSetter(
        val properties: (SemanticsPropertyReceiver) -> Unit
    ) : Modifier.Node(), ConfigurationSetterInterface {
        override val shouldClearDescendantSemantics: Boolean
            get() = false
        override val shouldMergeDescendantSemantics: Boolean
            get() = false

        /**
         * Both flags are false, so this setter never clears or merges semantics itself.
         */
        override fun applySemantics(configuration: SemanticsConfiguration) {
            properties.invoke(configuration)
        }
    }

    // A fake child holds only the given properties; its id is offset from this node's id.
    fun createFakeChild(
        role: Role?,
        properties: (SemanticsPropertyReceiver) -> Unit
    ): SemanticsNode {
        val fakeConfiguration = SemanticsConfiguration()
        fakeConfiguration.isMergingSemanticsOfDescendants = false
        fakeConfiguration.isClearingSemantics = false
        // The lambda runs once here to fill the fake's configuration, and it is also kept inside
        // the ConfigurationSetter.
        properties.invoke(fakeConfiguration)
        val semanticsNode = SemanticsNode(
            ConfigurationSetter(properties),
            false,
            LayoutNode(semanticsId = this.id + when (role) {
                null -> 2000000000
                else -> 1000000000
            }, isVirtual = true),
            fakeConfiguration
        )
        semanticsNode.isFake = true
        semanticsNode.parent = this
        return semanticsNode
    }

    // Descends through layout nodes without semantics until nodes carrying semantics are found.
    fun collectSemanticsNodes(node: LayoutNode, list: MutableList<SemanticsNode>, includeDeactivated: Boolean) {
        // Children are visited in z order. Detached children are skipped, and deactivated children
        // are skipped unless includeDeactivated is set.
        val children = node.zSortedChildren
        val size = children.size
        if (0 < size) {
            val content = children.content
            var i = 0
            do {
                val child = content[i] as LayoutNode
                if (child.isAttached) {
                    if (includeDeactivated || !child.isDeactivated) {
                        // A child matching has(8) becomes a SemanticsNode and its subtree is not
                        // walked here. Other children are passed through to reach the first
                        // matching descendants.
                        if (child.nodes.has(8)) {
                            list.add(SemanticsUtils.semanticsNodeOf(child, mergingDescendants))
                        } else {
                            collectSemanticsNodes(child, list, includeDeactivated)
                        }
                    }
                }
                i++
            } while (i < size)
        }
    }

    public val mergingParent: SemanticsNode?
        get() {
            val fakeParent = this.parent
            // A fake child always resolves to the node that created it.
            if (fakeParent != null) {
                return fakeParent
            }
            var closest: LayoutNode? = null
            if (mergingDescendants) {
                closest =
                    SemanticsUtils.findClosestAncestor(layoutNode, MergingPredicate)
            }
            // This also runs when the merging search found nothing, so a merging node with no
            // merging ancestor falls back to the nearest ancestor that matches the boundary
            // predicate.
            if (closest == null) {
                closest = SemanticsUtils.findClosestAncestor(
                    layoutNode,
                    SemanticsBoundaryPredicate
                )
            }
            return if (closest == null) {
                null
            } else {
                SemanticsUtils.semanticsNodeOf(closest, mergingDescendants)
            }
        }

    private object MergingPredicate : Function1<LayoutNode, Boolean> {
        override operator fun invoke(layoutNode: LayoutNode): Boolean {
            val configuration = layoutNode.collapsedSemantics
            // A layout node with no collapsed semantics never counts as a merging ancestor.
            return configuration != null && configuration.isMergingSemanticsOfDescendants
        }
    }

    private object SemanticsBoundaryPredicate : Function1<LayoutNode, Boolean> {
        override operator fun invoke(layoutNode: LayoutNode): Boolean {
            return layoutNode.nodes.has(8)
        }
    }
}
