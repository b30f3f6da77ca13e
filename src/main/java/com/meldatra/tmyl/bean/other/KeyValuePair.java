package com.meldatra.tmyl.bean.other;

import java.io.Serializable;

/**
 * 键值对：first 为键，second 为值。
 */
public class KeyValuePair<F, S> implements Serializable {
    public F first;
    public S second;
}
