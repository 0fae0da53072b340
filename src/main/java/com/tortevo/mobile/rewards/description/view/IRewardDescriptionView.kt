package com.tortevo.mobile.rewards.description.view

/** The reward description screen only shows its view model. */
interface IRewardDescriptionView
