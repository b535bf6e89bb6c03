/*
 * Request body that pairs a ticket with a confirmation hash.
 */
package com.lanvenor.data.entities.mfa

data class TicketRequestBody(val Ticket: String, val ConfirmationHash: String)
