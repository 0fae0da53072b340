package com.tortevo.mobile.core.model

/** The last row of a paged list while its next page loads. */
class LoadMore
