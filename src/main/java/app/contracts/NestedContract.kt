/*
 * Declares a marker contract over MemberContract, with a nested child contract that also extends
 * it.
 */
package app.contracts

interface NestedContract : MemberContract {

    interface NestedContractChild : MemberContract
}
