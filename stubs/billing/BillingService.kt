// Stand-in for the Play billing service behind purchase restore, which is not rebuilt: it answers
// "not purchased" unless a test sets `purchased`.
package billing

class BillingService {
    var purchased = false

    suspend fun restorePurchases(): Boolean = purchased
}
