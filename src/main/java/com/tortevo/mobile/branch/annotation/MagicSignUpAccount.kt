package com.tortevo.mobile.branch.annotation

import javax.inject.Qualifier

/** The e-mails of the accounts completed through a magic link. */
@Qualifier
annotation class MagicSignUpAccount
