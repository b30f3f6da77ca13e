package com.meldatra.tmyl.view6.fragment;

import com.meldatra.tmyl.view5.fragment.V5PUserInfoFragment;

public class V6PUserInfoFragment extends V5PUserInfoFragment {
}
