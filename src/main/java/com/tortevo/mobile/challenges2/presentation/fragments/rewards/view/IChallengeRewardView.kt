/*
 * A marker interface with no members for the challenge reward view.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.rewards.view

interface IChallengeRewardView
