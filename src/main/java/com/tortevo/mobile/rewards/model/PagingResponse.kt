package com.tortevo.mobile.rewards.model

/** One page of a list answer of the rewards program. */
data class PagingResponse<T>(val items: List<T>)
