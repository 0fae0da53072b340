package com.tortevo.mobile.egym

/** What the eGym account-linking screen is opened with (its screen is not in this app). */
class EgymAuthLinkingArgs
