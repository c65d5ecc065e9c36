package com.prilavik.opchangegou.utils.listUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class ListUtils {

    /**
     * A new list with each value once, in the order of first appearance.
     */
    public static List<String> removeDuplicate(List<String> list) {
        return new ArrayList<>(new LinkedHashSet<>(list));
    }
}
