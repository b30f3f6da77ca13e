package com.meldatra.tmyl.view5.fragment;

import com.meldatra.tmyl.view4.fragment.V4PUserInfoFragment;

/**
 * The profile info page of V5; it shows what the V4 page shows.
 */
public class V5PUserInfoFragment extends V4PUserInfoFragment {
}
