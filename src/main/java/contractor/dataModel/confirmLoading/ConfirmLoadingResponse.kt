/*
 * Names a list of ConfirmLoadingResponseItem, giving a top-level array one concrete class.
 */
package contractor.dataModel.confirmLoading

class ConfirmLoadingResponse : ArrayList<ConfirmLoadingResponseItem>()
