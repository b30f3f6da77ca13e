package com.meldatra.tmyl.view5.fragment;

import com.meldatra.tmyl.view4.fragment.V4PMomentFragment;

/**
 * The profile moments page of V5; it shows what the V4 page shows.
 */
public class V5PMomentFragment extends V4PMomentFragment {
}
