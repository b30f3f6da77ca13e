// Stand-in for ButterKnife's DebouncingOnClickListener under the name one binding uses; it is the
// real butterknife.internal.DebouncingOnClickListener.
package butterknife.internal;

public abstract class DebouncingClickListener extends DebouncingOnClickListener {
}
