// Stand-in for material-dialogs' MaterialDialog under its obfuscated name; its builder a_2 calls
// back with the obfuscated types (f_2, b_2).
package com.afollestad.materialdialogs;

import android.content.Context;
import android.view.View;

public class f_2 extends MaterialDialog {
    public interface ButtonCallback {
        void onClick(f_2 dialog, b_2 which);
    }

    public interface ListCallback {
        void onSelection(f_2 dialog, View itemView, int position, CharSequence text);
    }

    public static class a_2 extends DialogBuilder<a_2, f_2> {
        private ButtonCallback onPositive;
        private ListCallback listCallback;

        public a_2(Context context) {
            super(context);
        }

        /** onPositive */
        public a_2 a(ButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        /** itemsCallback */
        public a_2 a(ListCallback callback) {
            listCallback = callback;
            return this;
        }

        @Override
        f_2 create() {
            return new f_2(this);
        }

        @Override
        void onPositive(f_2 dialog) {
            if (onPositive != null) {
                onPositive.onClick(dialog, b_2.POSITIVE);
            }
        }

        @Override
        void onItem(f_2 dialog, View itemView, int position, CharSequence text) {
            if (listCallback != null) {
                listCallback.onSelection(dialog, itemView, position, text);
            }
        }

        @Override
        void onInput(f_2 dialog, CharSequence text) {
        }
    }

    f_2(a_2 builder) {
        super(builder);
    }
}
