/*
 * Keeps the constructor's fields and answers the Feature accessors from them, with no checks or
 * conversion. Subclasses add typed getters that read their preferences through values().
 */
package com.tortevo.mobile.core.model.features.model

import com.tortevo.mobile.core.model.features.FeatureFactory
import com.tortevo.mobile.core.model.features.State

/** The base of the features written in Kotlin: holds what FeatureFactory.create is given. */
abstract class BaseKotlinFeature(
    private val id: String,
    private val type: String,
    private val group: String,
    private val state: State,
    private val order: Int,
    private val span: Int,
    private val values: Map<String, Any?>,
) : FeatureFactory.DefaultFeature() {
    override fun id(): String = id

    override fun type(): String = type

    override fun group(): String = group

    override fun state(): State = state

    /**
     * order is a non-null Int, so the position is never null here, even though Feature allows it
     * to be.
     */
    override fun position(): Int? = order

    override fun span(): Int = span

    /**
     * Made public, so code outside this package can read preferences, as RewardsFeatureValue does.
     */
    public override fun values(): Map<String, Any?> = values

    /**
     * state is left out, so two features that differ only in state print the same.
     */
    override fun toString(): String =
        "${javaClass.simpleName}{id=$id, type=$type, group=$group, position=$order, span=$span, values=$values}"
}
