/*
 * The digital reward history view, which shows one DigitalRewardHistoryViewModel as its data.
 */
package com.tortevo.mobile.rewards.history.details.digital.view

import com.tortevo.mobile.core.presentation.view.IDataView2
import com.tortevo.mobile.rewards.history.details.digital.viewmodel.DigitalRewardHistoryViewModel

interface IDigitalRewardHistoryView : IDataView2<DigitalRewardHistoryViewModel>
