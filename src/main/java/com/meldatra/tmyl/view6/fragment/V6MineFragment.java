package com.meldatra.tmyl.view6.fragment;

import com.meldatra.tmyl.view5.fragment.V5MineFragment;

/**
 * The mine tab of V6; the menu and layout of V5.
 */
public class V6MineFragment extends V5MineFragment {
}
