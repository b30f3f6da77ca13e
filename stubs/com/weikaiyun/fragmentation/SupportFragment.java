// Stand-in for Fragmentation's SupportFragment (com.weikaiyun.fragmentation): a plain AndroidX
// Fragment.
package com.weikaiyun.fragmentation;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {
}
