/*
 * The view that the tabbed sessions presenter drives; it receives one SessionsTabbedViewModel.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed.view

import com.tortevo.mobile.core.presentation.view.IDataView2
import com.tortevo.mobile.my_account2.sessions_tabbed.viewmodel.SessionsTabbedViewModel

interface ISessionsTabbedView : IDataView2<SessionsTabbedViewModel>
