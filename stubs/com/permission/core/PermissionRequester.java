// Stand-in for a permission library's PermissionRequester (com.permission.core); hands on to the
// XXPermissions stand-in (com.c.a.i_2).
package com.permission.core;

import androidx.fragment.app.Fragment;

import com.c.a.i_2;

import java.util.ArrayList;
import java.util.List;

public final class PermissionRequester {
    private final Fragment fragment;
    private final List<String> permissions = new ArrayList<>();

    private PermissionRequester(Fragment fragment) {
        this.fragment = fragment;
    }

    public static PermissionRequester with(Fragment fragment) {
        return new PermissionRequester(fragment);
    }

    public PermissionRequester permission(String permission) {
        permissions.add(permission);
        return this;
    }

    /** A null callback ignores the result. */
    public void request(i_2.Callback callback) {
        i_2.dg(fragment.requireActivity()).o(permissions.toArray(new String[0]))
                .b(callback != null ? callback : (granted, all) -> { });
    }
}
