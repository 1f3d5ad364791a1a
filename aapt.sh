#!/usr/bin/env bash
# Compiles src/main/res with Debian's aapt into target/resources.ap_, giving every resource
# the id that R.java names: a first pass lists the resources, a public.xml pins their ids.
set -eo pipefail
pack() {
    aapt package -f -M src/main/AndroidManifest.xml -S src/main/res "$@" \
        -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
}
mkdir -p target/public/values
pack
aapt dump resources target/resources.ap_ | sed -n 's/.*spec resource [^:]*:\([^:]*\):.*/\1/p' > target/defined
awk -F'[ =;]+' 'NR == FNR { defined[$0]; next }
    /class [a-z]+ \{/ { type = $6 }
    /int [A-Za-z_0-9]+=0x/ && (type "/" $6) in defined {
        if (type == "id") print "<item type=\"id\" name=\"" $6 "\"/>"
        print "<public type=\"" type "\" name=\"" $6 "\" id=\"" $7 "\"/>" }
    BEGIN { print "<resources>" } END { print "</resources>" }' \
    target/defined src/main/java/com/bravanex/shrimadbhagvadgeeta/R.java > target/public/values/public.xml
pack -S target/public --auto-add-overlay
