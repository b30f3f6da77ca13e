package com.comm.lib.utils;

import java.util.ArrayList;
import java.util.List;

/** List helpers. */
public class ListUtils {
    public static final int PAGE_SIZE = 8;

    /** The list cut into pages of PAGE_SIZE items (two rows of four), the last one possibly short. */
    public static <T> List<List<T>> splitPages(List<T> list) {
        List<List<T>> pages = new ArrayList<>();
        for (int i = 0; i < list.size(); i += PAGE_SIZE) {
            pages.add(new ArrayList<>(list.subList(i, Math.min(i + PAGE_SIZE, list.size()))));
        }
        return pages;
    }
}
