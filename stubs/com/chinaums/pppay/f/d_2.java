// Stand-in for the chinaums payment SDK's pay request (obfuscated names as the app uses them):
// bxz is the pay mode, bDg the order data.
package com.chinaums.pppay.f;

public class d_2 {
    public String bxz;
    public String bDg;
}
