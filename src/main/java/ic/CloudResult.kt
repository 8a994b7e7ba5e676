package ic

// A VOD source found through the cloud service.
class CloudResult(val id: String, val name: Name, val isSeries: Boolean) {
    class Name(val value: String)
}
