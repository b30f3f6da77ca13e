// Stand-in for ConvenientBanner's Holder under its obfuscated name.
package com.bigkoo.convenientbanner.c;

import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;

public abstract class b_2<T> extends Holder<T> {
    public b_2(View itemView) {
        super(itemView);
    }
}
