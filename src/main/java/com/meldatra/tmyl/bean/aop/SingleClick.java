package com.meldatra.tmyl.bean.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a click method whose repeated clicks within value ms are dropped. Views whose id is in
 * except, or whose id name is in exceptIdName, are never throttled.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    int value() default 500;

    int[] except() default {};

    String[] exceptIdName() default {};
}
