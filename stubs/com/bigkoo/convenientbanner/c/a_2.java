// Stand-in for ConvenientBanner's CBViewHolderCreator under its obfuscated name. Callers name the
// holder factory either cB or Z, so each hands on to the other.
package com.bigkoo.convenientbanner.c;

import android.view.View;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

public interface a_2 extends CBViewHolderCreator {
    default b_2 cB(View itemView) {
        return Z(itemView);
    }

    default b_2 Z(View itemView) {
        return cB(itemView);
    }

    @Override
    default Holder createHolder(View itemView) {
        return cB(itemView);
    }
}
