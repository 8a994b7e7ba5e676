// Stand-in for the account / cloud sign-in service, which is not rebuilt: it refuses to sign in
// unless a test sets the account it would sign in with.
package account

class Account(val name: String)

class AccountService {
    /** The account sign-in would give; only tests set it. */
    var testAccount: Account? = null
    private var signedIn: Account? = null

    /** The signed-in account, or null. */
    suspend fun fetchAccount(): Result<Account?> = Result.success(signedIn)

    suspend fun signIn(): Result<Account> {
        val account = testAccount ?: return Result.failure(IllegalStateException("Sign-in is not available"))
        signedIn = account
        return Result.success(account)
    }
}
