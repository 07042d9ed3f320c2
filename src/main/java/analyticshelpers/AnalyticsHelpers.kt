package analyticshelpers

// The helpers whose providers the analytics component holds; nothing calls a member of them.

interface EventMapper

interface EventFormatter

interface EventFilter

interface PropertyMapper

interface PropertyFilter
