package com.prilavik.opchangegou.utils.threeViewUtils;

import java.util.HashMap;

/**
 * Walks a category tree kept as a map from node id to TreePoint.
 */
public class TreeUtils {

    /**
     * The depth of the node: 0 for a node whose parent is not in the map (a top node, parent "0"),
     * one more for each ancestor above it.
     */
    public static int getLevel(TreePoint point, HashMap<String, TreePoint> map) {
        int level = 0;
        TreePoint parent = map.get(point.getPARENTID());
        while (parent != null) {
            level++;
            parent = map.get(parent.getPARENTID());
        }
        return level;
    }

    /**
     * The node with this id, or null when the map has none.
     */
    public static TreePoint getTreePoint(String id, HashMap<String, TreePoint> map) {
        return map.get(id);
    }
}
