package com.tortevo.mobile.rewards.catalogue.viewmodel

/** The catalogue screen shows its list only; it has no screen-level values. */
class RewardsCatalogueViewModel
