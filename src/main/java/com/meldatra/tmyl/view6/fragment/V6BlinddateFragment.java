package com.meldatra.tmyl.view6.fragment;

import com.meldatra.tmyl.view5.fragment.V5BlinddateFragment;

/**
 * The live tab of V6; the room list of V5.
 */
public class V6BlinddateFragment extends V5BlinddateFragment {
}
