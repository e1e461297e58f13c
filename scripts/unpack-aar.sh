#!/bin/sh
# Unpacks one AAR beside itself (target/aar/NAME/): its classes.jar and res/.
# Debian's framework-res, which aapt links against, is older than the AARs: their v30+ folders and
# the lStar attribute are left out, and the short <id> tag is written as an id item.
set -e
d="${1%.aar}"
mkdir -p "$d"
cd "$d"
jar xf "$1" classes.jar res
[ -d res ] || exit 0
rm -rf res/*-v3[0-9]*
find res -path "res/values*/*.xml" -exec sed -i -E -e '/android:lStar/d' -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
