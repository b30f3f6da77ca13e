// Stand-in for ButterKnife's DebouncingOnClickListener under its obfuscated name (cx = doClick);
// hands on to butterknife.internal.DebouncingOnClickListener.
package butterknife.a;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class a_2 extends DebouncingOnClickListener {
    public abstract void cx(View v);

    @Override
    public final void doClick(View v) {
        cx(v);
    }
}
