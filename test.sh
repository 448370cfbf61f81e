#!/bin/sh
mvn -B -q compile || exit 1
passed=0 failed=0
check() {
    if [ "$1" = "$2" ]; then passed=$((passed + 1)); else failed=$((failed + 1)); echo "FAIL: $1"; fi
}
start="java @stubs/java.args -cp target/classes org.bukkit.Bukkit"
rm -rf plugins
check "$($start Steve)" "Steve: §cJoinNotification - Please set up the config file."
sed -i 's/yourmail@example.com/me@mail.example/; s/YourServerName/A\&B/; s/false/true/' plugins/config.yml
check "$($start Alex "Steve jn.send")" "Mail to me@mail.example: Steve joined A&B"
echo "servername: Lobby" > plugins/config.yml
$start
check "$(cat plugins/config.yml)" "servername: Lobby"
echo "$passed passed, $failed failed"
[ "$failed" = 0 ]
