package com.tortevo.mobile.core.model

/** The row that stands for more items still loading at a list's start or end. */
class LoadMore
