/*
 * Empty response type with no fields, accessors or behaviour of its own.
 */
package com.meldatra.tmyl.bean.response;

public class AudienceVO {
}
