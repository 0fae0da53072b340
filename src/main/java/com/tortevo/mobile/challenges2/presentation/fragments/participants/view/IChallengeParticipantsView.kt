/*
 * A type for the participants view that declares no calls.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.participants.view

interface IChallengeParticipantsView
