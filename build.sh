#!/bin/sh
set -e
mvn -q test-compile
m=~/.m2/repository
mkdir -p target/public/values
awk 'BEGIN{print "<resources>"}/class/{t=$5}/0x/{n=$4;if(t=="style")gsub(/_/,".",n);sub(/;/,"",$6)
print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"}END{print "</resources>"}' \
  src/main/java/com/telrebex/socialmedia/R.java >target/public/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S target/public -S src/main/res \
  -I $m/org/robolectric/android-all/14*/*.jar -F target/app.ap_
unzip -p $m/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes; jar x)
mvn test
