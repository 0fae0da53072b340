/*
 * The guest pass screen's data adapter type, fed with Arguments.
 */
package com.tortevo.mobile.guest_pass.main.adapter

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

interface IGuestPassDataAdapter : IDataAdapter<Arguments>
