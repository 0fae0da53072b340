/*
 * True only when the stored gender equals "male", ignoring case.
 */
package com.tortevo.mobile.analysis.extensions

import com.tortevo.mobile.core.util.IUserProfileModularizedRepository

fun IUserProfileModularizedRepository.isMale(): Boolean = getUserGender().equals("male", ignoreCase = true)
