package app.docs.repository

/**
 * Category of an auto time entry, described beside each value.
 */
enum class AutoTimeType {
    Common,        // 일반 사용
    PhoneCall,     // 전화 통화
    FixedDuration, // 시간 고정형
    Pending        // 대기 상태
}
