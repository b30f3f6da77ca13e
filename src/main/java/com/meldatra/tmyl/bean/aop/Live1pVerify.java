package com.meldatra.tmyl.bean.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a click method gated by Live1pVerifyAspect. value: the view ids checked; -1 checks every call.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Live1pVerify {
    int[] value() default {-1};
}
