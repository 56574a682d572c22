/*
 * Adds no members; reuses QuestionAnswer's fields, Gson mapping and parcel methods under a
 * separate type.
 */
package com.welnetro.core.model;

public class QuestionAnswerNew extends QuestionAnswer {
}
