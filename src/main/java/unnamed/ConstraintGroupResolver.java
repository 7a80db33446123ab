/*
 * Places a layout widget into a group for one axis. groupType 0 uses the widget's horizontal group
 * id and 1 its vertical one. The group is then spread to connected widgets through each relevant
 * anchor's propagate call, which receives the same group and list. Groups are found in the shared
 * list by id; when the widget already belongs to another group, that group and the passed one are
 * merged, and the passed one is removed from the list. needsDimensionResolution reports whether
 * either axis of a widget has a fixed, wrap-content or usable match-parent size.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintGroupResolver {
    public static LayoutGroup assignWidgetToGroup(
            LayoutWidget widget,
            int groupType,
            ArrayList<LayoutGroup> groups,
            LayoutGroup resolvedGroup
    ) {
        ArrayList<LayoutWidget> widgets;
        // -1 means the widget has no group on this axis yet.
        int targetId = (groupType == 0) ? widget.horizontalGroupId : widget.verticalGroupId;

        // A widget already in resolvedGroup returns it at once. For any other id, the matching
        // group in the list is looked up. If found, a non-null resolvedGroup is merged with it and
        // dropped from the list, and the found group becomes the result. If no group has that id,
        // resolvedGroup is kept.
        if (targetId == -1 || (resolvedGroup != null && targetId == resolvedGroup.id)) {
            if (targetId != -1) {
                return resolvedGroup;
            }
        } else {
            int size = groups.size();
            int index = 0;
            while (true) {
                if (index >= size) {
                    break;
                }
                LayoutGroup candidate = groups.get(index);
                if (candidate.id == targetId) {
                    if (resolvedGroup != null) {
                        resolvedGroup.merge(groupType, candidate);
                        groups.remove(resolvedGroup);
                    }
                    resolvedGroup = candidate;
                    break;
                }
                index++;
            }
        }

        if (resolvedGroup == null) {
            // With no group yet, a composite widget reuses the group of its first child that has
            // an id on this axis, provided that group is in the list. Otherwise a new group takes
            // the next id from the static counter.
            if (widget instanceof CompositeWidget) {
                CompositeWidget container = (CompositeWidget) widget;
                int size = container.childCount;
                int fallbackId = -1;
                for (int i = 0; i < size; i++) {
                    LayoutWidget child = container.children[i];
                    if (groupType == 0 && (fallbackId = child.horizontalGroupId) != -1) {
                        break;
                    }
                    if (groupType == 1 && (fallbackId = child.verticalGroupId) != -1) {
                        break;
                    }
                }
                if (fallbackId != -1) {
                    int size2 = groups.size();
                    for (int i = 0; i < size2; i++) {
                        LayoutGroup candidate = groups.get(i);
                        if (candidate.id == fallbackId) {
                            resolvedGroup = candidate;
                            break;
                        }
                    }
                }
            }
            if (resolvedGroup == null) {
                resolvedGroup = new LayoutGroup();
                resolvedGroup.widgets = new ArrayList<>();
                resolvedGroup.parent = null;
                resolvedGroup.position = -1;
                resolvedGroup.id = LayoutGroup.nextId++;
                resolvedGroup.orientation = groupType;
            }
            groups.add(resolvedGroup);
        }

        widgets = resolvedGroup.widgets;

        // The membership check makes a repeat visit a no-op, so a widget reached again through
        // propagation is not added twice or propagated again.
        if (!widgets.contains(widget)) {
            widgets.add(widget);
            if (widget instanceof GuideWidget) {
                GuideWidget helper = (GuideWidget) widget;
                // A guide widget's helper propagates on the opposite axis: type 0 sends
                // orientation 1, and any other type sends 0.
                helper.helper.propagate(helper.type == 0 ? 1 : 0, resolvedGroup, groups);
            }
            int assignedId = resolvedGroup.id;
            // Horizontal groups spread through the left and right anchors, and vertical ones
            // through top, bottom and baseline; the center anchor spreads on both axes.
            if (groupType == 0) {
                widget.horizontalGroupId = assignedId;
                widget.leftAnchor.propagate(groupType, resolvedGroup, groups);
                widget.rightAnchor.propagate(groupType, resolvedGroup, groups);
            } else {
                widget.verticalGroupId = assignedId;
                widget.topAnchor.propagate(groupType, resolvedGroup, groups);
                widget.bottomAnchor.propagate(groupType, resolvedGroup, groups);
                widget.baselineAnchor.propagate(groupType, resolvedGroup, groups);
            }
            widget.centerAnchor.propagate(groupType, resolvedGroup, groups);
        }
        return resolvedGroup;
    }

    public static boolean needsDimensionResolution(
            LayoutWidget.SizeBehaviour parentHorizontalBehaviour,
            LayoutWidget.SizeBehaviour parentVerticalBehaviour,
            LayoutWidget.SizeBehaviour widgetHorizontalBehaviour,
            LayoutWidget.SizeBehaviour widgetVerticalBehaviour
    ) {
        LayoutWidget.SizeBehaviour fixed = LayoutWidget.SizeBehaviour.FIXED;
        LayoutWidget.SizeBehaviour parentMatch = LayoutWidget.SizeBehaviour.MATCH_PARENT;
        LayoutWidget.SizeBehaviour wrap = LayoutWidget.SizeBehaviour.WRAP_CONTENT;

        // True if either axis is fixed or wrap-content, or is match-parent under a parent that is
        // not wrap-content. Example: both axes match-parent inside a parent that wraps on both
        // axes gives false.
        boolean isRatioHeight = widgetHorizontalBehaviour == fixed || widgetHorizontalBehaviour == wrap ||
                (widgetHorizontalBehaviour == parentMatch && parentHorizontalBehaviour != wrap);

        boolean isRatioWidth = widgetVerticalBehaviour == fixed || widgetVerticalBehaviour == wrap ||
                (widgetVerticalBehaviour == parentMatch && parentVerticalBehaviour != wrap);

        return isRatioHeight || isRatioWidth;
    }
}
