package com.tortevo.mobile.dashboard3.quick_actions.model

/** One item of the "quickActionsButton" feature; its fields come with the quick-actions screen that shows it. */
class Dashboard3QuickAction
