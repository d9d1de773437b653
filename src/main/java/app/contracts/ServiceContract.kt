/*
 * Declares a member-less marker contract that extends BaseContract.
 */
package app.contracts

interface ServiceContract : BaseContract
