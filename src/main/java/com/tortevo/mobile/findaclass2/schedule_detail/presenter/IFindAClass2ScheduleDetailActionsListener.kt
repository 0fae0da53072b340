package com.tortevo.mobile.findaclass2.schedule_detail.presenter

/** The schedule detail screen has no actions of its own: its fragment shows the schedule. */
interface IFindAClass2ScheduleDetailActionsListener
