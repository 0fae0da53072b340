package com.tortevo.mobile.request_trainer.model

/** One item of the "requestTrainer" feature; its fields come with the request-trainer screen that shows it. */
class RequestTrainerGoalType
