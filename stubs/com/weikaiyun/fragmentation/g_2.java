// Stand-in for Fragmentation's SupportFragment under its obfuscated name: a plain AndroidX
// Fragment.
package com.weikaiyun.fragmentation;

import androidx.fragment.app.Fragment;

public class g_2 extends Fragment {
}
