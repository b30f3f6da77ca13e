// Stand-in for the Hema cashier payment SDK: the order, as the cashier reads it. It carries the
// same fields as the sand cashier's order, so it takes them from that stand-in.
package com.pay.hmpaytypelibrary;

public class PayOrderInfo extends com.pay.paytypelibrary.OrderInfo {
}
